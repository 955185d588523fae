/*
 * Holds app-wide string settings as public static fields read by other classes; only
 * LOGIN_RSA_PUBLIC is final, so every other field can be reassigned at run time and all later
 * readers see the new value.
 */
package net.sourceforge.gallarel;

public class Constants {

		
	
	/**
	 * Not final, so assigning it anywhere replaces the value for the whole process.
	 */
	public static String PUBLIC_KEY_PLAY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAmk3/jfnL31yGcgrydXy09/5IwREJKscmclXV5qzPCVUuUPugCZ7b9xf/bLQ0STQovBvksUqkj2IGF3XuniE2Z0KaqavDvQECskU4uhnS9OVIR3okqSMQDdKrGZCbfG+ug/GBCNH/pjBncBWQOcmNIu7CJJn6RIZZXMaEXIb11unok/vZLM5Dw+IfmkvhcmOMjX1dKO5pDiR/KY+W+q45JL7++9BEicfJBavwJOiPIk2KsXfEXiJ0v7uSO2jhrtW7ZZROY0I5Kk4WLIlO7f0IhpVGSHfjtD/VbPWQ0RbYZymq162xfFsRM4NrPBsfh+hVyJJWGIAvxIgfSpdV+YVDYQIDAQAB";
	/**
	 * Being static final with a literal value, it is a compile-time constant that javac copies
	 * into the classes that read it.
	 */
	public static final String LOGIN_RSA_PUBLIC = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAmKLBMs2vXosqSR2rojMzioTRVt8oc1ox2uKjyZt6bHUK0u+OpantyFYwF3w1d0U3mCF6rGUnEADzXiX/2/RgLQDEXRD22er31ep3yevtL/r0qcO8GMDzy3RJexdLB6z20voNM551yhKhB18qyFesiPhcPKBQM5dnAOdZLSaLYHzQkQKANy9fYFJlLDo11I3AxefCBuoG+g7ilti5qgpbkm6rK2lLGWOeJMrF+Hu+cxd9H2y3cXWXxkwWM1OZZTgTq3Frlsv1fgkrByJotDpRe8SwkiVuRycR0AHsFfIsuZCFwZML16EGnHqm2jLJXMKIBgkZTzL8Z+201RmOheV4AQIDAQAB";
	public static String API_KEY = "YOUR_API_KEY";
	public static String KEY_HUAWEI_ALGORITHM = "YOUR_APP_ID";
	public static String KEY_HUAWEI_SHA256 = "YOUR_APP_ID";
	public static String MCH_ID = "YOUR_MCH_ID";
	public static String APP_ID = "YOUR_APP_ID";
	public static String PAY_ID = "YOUR_PAY_ID";
	public static String PRIVATE_KEY = "YOUR_PRIVATE_KEY";
	public static String PRIVATE_KEY_PLAY = "YOUR_PRIVATE_KEY_PLAY";
	
}
