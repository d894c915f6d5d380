package com.talmevia.maijiaxiu.model.event;

//接单成功
public class RobOrderSuccess {
}
