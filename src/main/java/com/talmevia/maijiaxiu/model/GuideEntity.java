package com.talmevia.maijiaxiu.model;

/**
 * One guide page: a logo image, a title and the page indicator image. The two images are resource
 * ids handed to the image loader as they are.
 */
public class GuideEntity {

    public int guide_logo;
    public String guide_title;
    public int indicator;

    public GuideEntity(int guide_logo, String guide_title, int indicator) {
        this.guide_logo = guide_logo;
        this.guide_title = guide_title;
        this.indicator = indicator;
    }

    public int getGuide_logo() {
        return guide_logo;
    }

    public String getGuide_title() {
        return guide_title;
    }

    public int getIndicator() {
        return indicator;
    }

    public void setGuide_logo(int guide_logo) {
        this.guide_logo = guide_logo;
    }

    public void setGuide_title(String guide_title) {
        this.guide_title = guide_title;
    }

    public void setIndicator(int indicator) {
        this.indicator = indicator;
    }
}
