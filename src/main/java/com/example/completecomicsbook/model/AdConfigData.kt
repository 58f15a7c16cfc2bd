/*
 * Holds ad settings: several status and time values and a set of ad slot identifiers stored as
 * strings.
 */
package com.example.completecomicsbook.model

class AdConfigData {
    /**
     * These fields use Integer rather than Int because lateinit is not allowed on primitive types.
     * Reading any lateinit field before it is set throws; open_status is the only nullable one and
     * starts as null.
     */
    private lateinit var status:Integer
    private  lateinit var Insertscreen_ad_open:String
    private lateinit var Insertscreen_ad_new:String
    private lateinit var Insertscreen_ad_five:String
    private lateinit var Insertscreen_ad_second:String
    private lateinit var banner_search:String
    private lateinit var banner_read:String
    private lateinit var ad_status:Integer
    private var open_status: Int? = null
    private lateinit var time:Integer
    private lateinit var information_ad_read_one:String
    private lateinit var information_ad_read_two:String
    private lateinit var banner_info:String
    private lateinit var video_ad:String
}
