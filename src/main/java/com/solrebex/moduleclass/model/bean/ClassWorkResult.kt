package com.solrebex.moduleclass.model.bean

/**
 * 作业成绩: the server sends a homework result in the test result's shape (cx/class/work/result).
 */
typealias ClassWorkResult = ClassTestResult
