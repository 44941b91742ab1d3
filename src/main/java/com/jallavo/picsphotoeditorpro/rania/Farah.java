package com.jallavo.picsphotoeditorpro.rania;

/**
 * An item of a sofia entry's list.
 */
public class Farah {
}
