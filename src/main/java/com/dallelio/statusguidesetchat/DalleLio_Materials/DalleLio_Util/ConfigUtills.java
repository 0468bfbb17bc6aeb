/*
 * Holds process-wide static state: two booleans, a counter starting at 0 and three lists that stay
 * null until assigned; values last only while the process lives.
 */
package com.dallelio.statusguidesetchat.DalleLio_Materials.DalleLio_Util;

import com.dallelio.statusguidesetchat.DalleLio_Model.Main_item;
import com.dallelio.statusguidesetchat.DalleLio_Model.OfflineImages;
import com.dallelio.statusguidesetchat.DalleLio_Model.WishImages;

import java.util.ArrayList;

public class ConfigUtills {

    public static boolean islive;
    public static boolean islocal=false;

    public static ArrayList<Main_item> mainn;
    public static int cmn=0;


    public static ArrayList<WishImages> imgmain;
    public static ArrayList<OfflineImages> offdata;

}
