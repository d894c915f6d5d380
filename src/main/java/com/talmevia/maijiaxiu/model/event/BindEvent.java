/*
 * Has no fields or behaviour, so an instance carries meaning only through its type.
 */
package com.talmevia.maijiaxiu.model.event;

//绑定状态改变
public class BindEvent {

	public BindEvent() {
	}
}
