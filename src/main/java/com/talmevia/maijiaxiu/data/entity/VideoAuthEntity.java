/*
 * Adds no fields; its nested ConfirmInfoEntity is also a BaseEntity with only the inherited ones.
 */
package com.talmevia.maijiaxiu.data.entity;

import com.talmevia.maijiaxiu.base.data.BaseEntity;

/**
 * 视频认证
 */
public class VideoAuthEntity extends BaseEntity {
    public static class ConfirmInfoEntity extends BaseEntity {
    }
}
