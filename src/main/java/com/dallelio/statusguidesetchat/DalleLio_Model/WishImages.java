/*
 * Describes one image by its img string and three identifier strings, id, cid and sid, all kept as
 * text; ConfigUtills.imgmain keeps a static list of these, and any field read before it is set
 * returns null.
 */
package com.dallelio.statusguidesetchat.DalleLio_Model;

public class WishImages {
    public String cid;
    public String id;
    public String img;
    public String sid;

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSid() {
        return this.sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getCid() {
        return this.cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getImg() {
        return this.img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
