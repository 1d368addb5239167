package com.solrebex.modulehome.ui.question.detail

// Item layout resolver: always returns the registered layout, whatever the model or position
fun questionDetailItemLayout8(layout: Int): Any.(Int) -> Int = { layout }
