/*
 * Holds one text in up to eight languages, with one string field per locale, filled and read
 * through plain accessors. Gson's SerializedName annotations tie each field to a JSON key
 * containing a hyphen, such as "zh-CN", which cannot be a Java identifier, and the accessors
 * expose that value under the underscored name. A locale that is absent from the input leaves its
 * field null.
 */
package com.selvero.millenniumhotels.mode.hotel;

import com.google.gson.annotations.SerializedName;

public class TranslateString {

    /**
     * Unlike the other fields, en carries no SerializedName annotation.
     */
    private String en;
    /**
     * Gson takes the JSON key from the annotation value rather than from the field name, so a
     * field here can be renamed without breaking the mapping as long as the annotation stays the
     * same.
     */
    @SerializedName("zh-CN")
    private String zh_CN;
    @SerializedName("zh-TW")
    private String zh_TW;
    @SerializedName("ja-JP")
    private String ja_JP;
    @SerializedName("ar-SA")
    private String ar_SA;
    @SerializedName("fr-FR")
    private String fr_FR;
    @SerializedName("it-IT")
    private String it_IT;
    @SerializedName("es-ES")
    private String es_ES;

    public String getAr_SA() {
        return ar_SA;
    }

    public String getEn() {
        return en;
    }

    public String getEs_ES() {
        return es_ES;
    }

    public String getFr_FR() {
        return fr_FR;
    }

    public String getIt_IT() {
        return it_IT;
    }

    public String getJa_JP() {
        return ja_JP;
    }

    public String getZh_CN() {
        return zh_CN;
    }

    public String getZh_TW() {
        return zh_TW;
    }

    public void setAr_SA(String ar_sa) {
        ar_SA = ar_sa;
    }

    public void setEn(String en) {
        this.en = en;
    }

    public void setEs_ES(String es_es) {
        es_ES = es_es;
    }

    public void setFr_FR(String fr_fr) {
        fr_FR = fr_fr;
    }

    public void setIt_IT(String it_it) {
        it_IT = it_it;
    }

    public void setJa_JP(String ja_jp) {
        ja_JP = ja_jp;
    }

    public void setZh_CN(String zh_cn) {
        zh_CN = zh_cn;
    }

    public void setZh_TW(String zh_tw) {
        zh_TW = zh_tw;
    }
}
