/*
 * Update details: status, version code and name, change notes, download link and APK size, all
 * nullable.
 */
package com.example.completecomicsbook.model

class VersionUpdateData {
    var UpdateStatus:Int? = null
    var VersionCode:Int? = null
    var VersionName:String? = null
    var ModifyContent:String? = null
    var DownloadUrl:String? = null
    var ApkSize:String? = null
}
