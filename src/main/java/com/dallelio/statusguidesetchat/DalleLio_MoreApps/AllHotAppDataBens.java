package com.dallelio.statusguidesetchat.DalleLio_MoreApps;

/**
 * Holds one app record in fourteen package-private strings named after the keys AccountwiseApp and
 * AllHotlink map, plus CatArrayName. It has no annotations, so a default Gson would match JSON
 * keys to these field names exactly as written, and every field starts null.
 */
public class AllHotAppDataBens {


    String AppName;
    String PackageName;
    String DAId;
    String AId;
    String Downloads;
    String Views;
    String PromoBanner;
    String Logo;
    String ShortDiscription;
    String Icon;
    /**
     * Has no counterpart in AccountwiseApp or AllHotlink, which carry only the other thirteen
     * keys.
     */
    String CatArrayName;
    String TId;
    String PrimaryLogos;
    String ssbanner;

    public String getSsbanner() {
        return ssbanner;
    }

    public void setSsbanner(String ssbanner) {
        this.ssbanner = ssbanner;
    }

    public String getPrimaryLogos() {
        return PrimaryLogos;
    }

    /**
     * The field is capitalised and the parameter is not, so the plain assignment reaches the
     * field; setters whose parameter shares the field's name, such as setTId, need this. instead.
     */
    public void setPrimaryLogos(String primaryLogos) {
        PrimaryLogos = primaryLogos;
    }

    public String getTId() {
        return TId;
    }

    public void setTId(String TId) {
        this.TId = TId;
    }

    public String getCatArrayName() {
        return CatArrayName;
    }

    public void setCatArrayName(String catArrayName) {
        CatArrayName = catArrayName;
    }

    public String getAId() {
        return AId;
    }

    public void setAId(String AId) {
        this.AId = AId;
    }

    public String getAppName() {
        return AppName;
    }

    public void setAppName(String appName) {
        AppName = appName;
    }

    public String getPackageName() {
        return PackageName;
    }

    public void setPackageName(String packageName) {
        PackageName = packageName;
    }

    public String getDAId() {
        return DAId;
    }

    public void setDAId(String DAId) {
        this.DAId = DAId;
    }

    public String getDownloads() {
        return Downloads;
    }

    public void setDownloads(String downloads) {
        Downloads = downloads;
    }

    public String getViews() {
        return Views;
    }

    public void setViews(String views) {
        Views = views;
    }

    public String getPromoBanner() {
        return PromoBanner;
    }

    public void setPromoBanner(String promoBanner) {
        PromoBanner = promoBanner;
    }

    public String getLogo() {
        return Logo;
    }

    public void setLogo(String logo) {
        Logo = logo;
    }

    public String getShortDiscription() {
        return ShortDiscription;
    }

    public void setShortDiscription(String shortDiscription) {
        ShortDiscription = shortDiscription;
    }

    public String getIcon() {
        return Icon;
    }

    public void setIcon(String icon) {
        Icon = icon;
    }

}
