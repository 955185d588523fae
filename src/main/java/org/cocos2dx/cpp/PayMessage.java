/*
 * Plain field holder grouping one payment's user, order, price and codes.
 */
package org.cocos2dx.cpp;

public class PayMessage {
	public String userId;
	public String orderInfo;
	public String price;
	public String payCode;
	public int paytype;
	public int card;
}
