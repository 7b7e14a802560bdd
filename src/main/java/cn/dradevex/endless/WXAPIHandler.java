/*
 * Holds one shared, mutable static slot for a WeChat SDK event handler.
 */
package cn.dradevex.endless;

import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXAPIHandler {
	public static IWXAPIEventHandler CurrentHandler;
}
