/*
 * Pairs a background image string with a cid string; ConfigUtills.mainn keeps a static list of
 * these items for the whole process.
 */
package com.dallelio.statusguidesetchat.DalleLio_Model;

public class Main_item {
    public String backimg;
    public String cid;

    public String getCid() {
        return this.cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getBackimg() {
        return this.backimg;
    }

    public void setBackimg(String backimg) {
        this.backimg = backimg;
    }
}
