package app.calendar;

import E3.b_2;
import E3.i_2;

/**
 * Ignores every day it receives. It fits where a b_2 is required but no response is wanted.
 */
public final class NoOpCallback implements b_2 {
    @Override
    public final void a(i_2 day) {}
}
