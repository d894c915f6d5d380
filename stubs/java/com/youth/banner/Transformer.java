// Stand-in for Banner 1.4 (com.youth.banner.Transformer): the page animations Banner.setBannerAnimation takes.
package com.youth.banner;

import androidx.viewpager.widget.ViewPager.PageTransformer;

import com.youth.banner.transformer.AccordionTransformer;
import com.youth.banner.transformer.DefaultTransformer;

/**
 * Only two of the library's page animations are offered here.
 */
public class Transformer {

    public static Class<? extends PageTransformer> Default = DefaultTransformer.class;
    public static Class<? extends PageTransformer> Accordion = AccordionTransformer.class;
}
