/*
 * Carries one live image value and an array of per-angle image values to send for verification.
 * The constructor takes both, and there is no no-argument constructor.
 */
package com.talmevia.maijiaxiu.model.entity;

public class ImgAuthenticationUploadBean {
    public String live_img;
    public String[] every_angle_img;

    /**
     * Keeps the array reference itself, so changes the caller later makes to that array show up
     * here.
     */
    public ImgAuthenticationUploadBean(String live_img, String[] every_angle_img) {
        this.live_img = live_img;
        this.every_angle_img = every_angle_img;
    }

    public String[] getEvery_angle_img() {
        return every_angle_img;
    }

    public String getLive_img() {
        return live_img;
    }

    public void setEvery_angle_img(String[] every_angle_img) {
        this.every_angle_img = every_angle_img;
    }

    public void setLive_img(String live_img) {
        this.live_img = live_img;
    }
}
