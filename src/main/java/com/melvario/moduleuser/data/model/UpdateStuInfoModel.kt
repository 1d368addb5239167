package com.melvario.moduleuser.data.model

/**
 * The student's details as the perfect-info screen sends them.
 */
class UpdateStuInfoModel {
    var realName: String = ""
    var school: String = ""
    var examTime: String = ""
    var specialty: String = ""
    var qqWx: String = ""
}
