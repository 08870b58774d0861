package com.bumptech.glide;

import java.util.Calendar;

/**
 * The app's "date selected" listener of the horizontal day strip (the name is the one the code
 * uses): p is called with the day that was picked or centred.
 */
public abstract class c_2 {

    public abstract void p(Calendar date);
}
