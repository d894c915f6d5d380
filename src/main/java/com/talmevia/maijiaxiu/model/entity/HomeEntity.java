/*
 * Carries the home page's two image lists, banner and ad, where each entry is an image and a url.
 * BannerBean adds jump_type to choose what a tap does, and AdBean has none.
 */
package com.talmevia.maijiaxiu.model.entity;

import java.util.List;

/**
 * Home page content: the banner entries and the ad entries.
 */
public class HomeEntity {

    /**
     * Either list stays null when it is not set, so check it before use.
     */
    public List<BannerBean> banner;
    public List<AdBean> ad;

    public List<AdBean> getAd() {
        return ad;
    }

    public List<BannerBean> getBanner() {
        return banner;
    }

    public void setAd(List<AdBean> ad) {
        this.ad = ad;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    /**
     * jump_type 1 opens url; other values lead elsewhere.
     */
    public static class BannerBean {
        public String image;
        public String url;
        public int jump_type;

        public String getImage() {
            return image;
        }

        public int getJump_type() {
            return jump_type;
        }

        public String getUrl() {
            return url;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setJump_type(int jump_type) {
            this.jump_type = jump_type;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Holds the same image and url pair as BannerBean but has no jump_type, so an ad offers no
     * choice of target beyond its url.
     */
    public static class AdBean {
        public String image;
        public String url;

        public String getImage() {
            return image;
        }

        public String getUrl() {
            return url;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
