/*
 * Declares an empty class whose instances carry no data beyond their type.
 */
package com.talmevia.maijiaxiu.model.event;

public class OrderStatusEvent {
}
