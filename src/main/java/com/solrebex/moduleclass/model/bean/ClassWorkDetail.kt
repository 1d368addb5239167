package com.solrebex.moduleclass.model.bean

/**
 * 作业题目: the server sends homework questions in the test's shape (cx/class/work/info).
 */
typealias ClassWorkDetail = ClassTestDetail
