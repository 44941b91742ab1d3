/*
 * Builds the privacy-policy page in code instead of from a layout. A ScrollView wraps a single
 * black TextView that holds the privacy_policy string, with 32 pixels of padding on each side.
 */
package com.jallavo.picsphotoeditorpro.Nada;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.jallavo.picsphotoeditorpro.R;

/**
 * Privacy-policy page: the policy text, scrolling.
 */
public class habiba extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scrollView = new ScrollView(getActivity());
        TextView txtPolicy = new TextView(getActivity());
        txtPolicy.setText(R.string.privacy_policy);
        txtPolicy.setTextColor(Color.BLACK);
        txtPolicy.setPadding(32, 32, 32, 32);
        // A ScrollView takes only one direct child, so the text view is its whole content.
        scrollView.addView(txtPolicy);
        return scrollView;
    }
}
