/*
 * Describes one image with its text, category and subcategory strings; ConfigUtills.offdata holds
 * a static list of these for the whole process, and all four fields start null.
 */
package com.dallelio.statusguidesetchat.DalleLio_Model;

public class OfflineImages {
    public String img;
    public String text;
    public String subcat;
    public String cat;

    public String getCat() {
        return this.cat;
    }

    public void setCat(String cat) {
        this.cat = cat;
    }

    public String getImg() {
        return this.img;
    }

    public void setId(String id) {
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getSubcat() {
        return this.subcat;
    }

    public void setSubcat(String subcat) {
        this.subcat = subcat;
    }

    public String getText() {
        return this.text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
