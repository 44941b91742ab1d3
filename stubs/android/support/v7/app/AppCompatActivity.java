// Stand-in for the support library's AppCompatActivity (android.support.v7 is served nowhere this
// project can reach): the real support-v4 FragmentActivity, which is all the app uses of it.
package android.support.v7.app;

import android.support.v4.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
}
