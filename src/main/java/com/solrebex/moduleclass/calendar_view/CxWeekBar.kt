/*
 * Week header for the calendar, whose contents come from an inflated layout.
 */
package com.solrebex.moduleclass.calendar_view

import android.content.Context
import android.view.LayoutInflater
import com.haibin.calendarview.WeekBar
import com.solrebex.moduleclass.R

class CxWeekBar(context: Context) : WeekBar(context) {

    init {
        // Passing true attaches the inflated views directly to this bar.
        LayoutInflater.from(context).inflate(R.layout.view_cx_week_bar,this,true)
    }
}
