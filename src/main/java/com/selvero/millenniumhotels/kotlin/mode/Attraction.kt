/*
 * Describes a place of interest with its coordinates, neighbourhood, category and location fields,
 * mapped from JSON through Gson field names.
 */
package com.selvero.millenniumhotels.kotlin.mode

import com.google.gson.annotations.SerializedName

/**
 * Gson fills description from either the description or the shortdescription key, and if both
 * appear the one read last wins; only categorycolor has a default (empty), for constructor calls
 * that leave it out.
 */
data class Attraction(var id: String,
                      var name: String,
                      var backgroundimage: String,
                      @SerializedName(value = "description", alternate = ["shortdescription"]) var description: String,
                      var lng: Double,
                      var lat: Double,
                      var address: String,
                      var neighborhoodid: String,
                      var categorycolor: String = "",
                      var categoryid: String,
                      var categorykey: String,
                      var categoryname: String,
                      var categoryicon: String,
                      var locationid: String,
                      var locationkey: String,
                      var locationname: String)
