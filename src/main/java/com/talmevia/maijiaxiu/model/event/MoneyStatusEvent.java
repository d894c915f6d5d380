package com.talmevia.maijiaxiu.model.event;

//余额改变
public class MoneyStatusEvent {
}
