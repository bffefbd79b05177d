/*
 * The date picker's own click code that R8 merged into the app's click group (ClickDispatcher kind
 * 24) calls MaterialCalendar.toggleVisibleSelector(), which the library keeps package-private; this
 * class sits in the library's package so that the call reaches it.
 */
package com.google.android.material.datepicker;

public final class MaterialCalendarCalls {
    private MaterialCalendarCalls() {}

    /** Switches the calendar between its day grid and its year grid. */
    public static void toggleVisibleSelector(MaterialCalendar<?> calendar) {
        calendar.toggleVisibleSelector();
    }
}
