/*
 * Receives callbacks from the WeChat Open SDK. On creation it builds an IWXAPI for the configured
 * app id and passes the launching intent to it, and the SDK then calls this activity's onReq or
 * onResp. A response goes to the handler stored in WXAPIHandler.CurrentHandler, after which the
 * activity closes, so that handler must be set before the response arrives.
 */
package cn.dradevex.endless.wxapi;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import cn.dradevex.endless.WXAPIHandler;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
	
	private static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
	/**
	 * Static, so each new instance's onCreate replaces it.
	 */
	private static IWXAPI api;
	private static String TAG = "WECHAT_LOGIN";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		api = WXAPIFactory.createWXAPI(this, WECHAT_APP_ID, true);
		// Needs api to exist first, since the SDK dispatches the intent's request or response to
		// this activity's callbacks.
		api.handleIntent(getIntent(), this);		
		Log.i(TAG, "OnCreate");
		
	}

	@Override
	public void onReq(BaseReq req) {
		// Requests are only logged, and the activity is not finished here.
		Log.i(TAG, "OnReq");
	}

	@Override
	public void onResp(BaseResp resp) {
		// Hand the response to the waiting handler once, then close this activity
		IWXAPIEventHandler handler = WXAPIHandler.CurrentHandler;
		// Cleared before the call, so a later response cannot reach the same handler; with no
		// handler set, the response is dropped.
		WXAPIHandler.CurrentHandler = null;
		try {
			if (handler != null) {
				handler.onResp(resp);
			}
		} catch(Exception ex) {
		} finally{
			// In finally so the activity closes even when the handler throws.
			finish();
		}
	}
	
	
	@Override
	    public void onConfigurationChanged(Configuration newConfig) 
	    {
	        super.onConfigurationChanged(newConfig);
	        
	        Log.i(TAG, "\u5904\u7406\u5c4f\u5e55\u914d\u7f6e");
	        
	        //检测屏幕的方向：纵向或横向    
	        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) 
	        {    
	            //当前为横屏
	        } 
	        else if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) 
	        {    
	            //当前为竖屏
	        }
	        
	        //检查实体键盘状态：
	        if (newConfig.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_YES)
	        {
	            //实体键盘处于关闭状态
	        }
	        else if(newConfig.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_NO)
	        {
	            //实体键盘处于打开状态
	        }
	        
	    }

}
