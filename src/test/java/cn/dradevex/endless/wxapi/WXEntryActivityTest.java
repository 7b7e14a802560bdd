/*
 * Robolectric tests for WXEntryActivity: forwarding one response to the handler in
 * WXAPIHandler.CurrentHandler, then clearing that slot and finishing, and keeping the same
 * instance across a landscape change.
 */
package cn.dradevex.endless.wxapi;

import static org.junit.Assert.*;

import cn.dradevex.endless.WXAPIHandler;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

	/**
	 * Set by the stub handler so the test can check that the exact response object was forwarded.
	 */
	BaseResp got;

	@Test
	public void handsResponseOnceAndCloses() {
		WXAPIHandler.CurrentHandler = new IWXAPIEventHandler() {
			public void onReq(BaseReq req) {}
			// Throwing after recording shows the activity still clears the handler and finishes
			// when the callback fails, and that the exception never escapes onResp.
			public void onResp(BaseResp resp) { got = resp; throw new IllegalStateException(); }
		};
		WXEntryActivity activity = Robolectric.setupActivity(WXEntryActivity.class);
		assertFalse(activity.isFinishing());
		BaseResp resp = new SendAuth.Resp();
		activity.onResp(resp);
		assertSame(resp, got);
		assertNull(WXAPIHandler.CurrentHandler);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void rotationKeepsActivity() {
		ActivityController<WXEntryActivity> controller = Robolectric.buildActivity(WXEntryActivity.class).setup();
		WXEntryActivity activity = controller.get();
		RuntimeEnvironment.setQualifiers("+land");
		controller.configurationChange();
		// The same instance means the configuration change did not recreate the activity.
		assertSame(activity, controller.get());
	}
}
