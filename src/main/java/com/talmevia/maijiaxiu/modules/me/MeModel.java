package com.talmevia.maijiaxiu.modules.me;

/**
 * 我的 model
 */
public class MeModel implements IMeContract.IMeModel {

}
