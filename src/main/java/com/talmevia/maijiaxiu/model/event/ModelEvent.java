package com.talmevia.maijiaxiu.model.event;

/**
 * 模块model
 */
public class ModelEvent {
}
