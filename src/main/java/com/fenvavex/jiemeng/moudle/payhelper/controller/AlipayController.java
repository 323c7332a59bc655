/*
 * Launches an Alipay payment and reports its outcome to a listener. aliPay runs the blocking
 * PayTask.pay call on a new thread, then posts the returned result string to mHandler. mHandler
 * parses that string and calls success or failed on the listener. The activity and listener are
 * fields of the one shared instance, so each aliPay call replaces those of the previous call, and
 * the handler reports to whichever listener was set last.
 */
package com.fenvavex.jiemeng.moudle.payhelper.controller;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.fenvavex.jiemeng.moudle.payhelper.bean.PayBean;
import com.fenvavex.jiemeng.moudle.payhelper.bean.PayData;
import com.fenvavex.jiemeng.moudle.payhelper.bean.PayResult;
import com.fenvavex.jiemeng.moudle.payhelper.listener.AliPayListener;

public class AlipayController {

    @SuppressLint("StaticFieldLeak")
    private static volatile AlipayController alipayController;
    /**
     * Tags the result message so the handler can tell it from any other message, which it ignores.
     */
    private static final int SDK_PAY_FLAG = 2;
    private Activity mActivity;
    private AliPayListener aliPayListener;

    private AlipayController() {
    }

    /**
     * Returns the shared instance, creating it on first call; mHandler is created at that moment,
     * so it is bound to the looper of that caller's thread.
     */
    public static AlipayController newInstance() {
        if (alipayController == null) {
            synchronized (AlipayController.class) {
                alipayController = new AlipayController();
            }
        }
        return alipayController;
    }

    public void aliPay(Activity activity, final PayData payData, AliPayListener aliPayListener) {
        // With a null listener no payment is started; the call only logs.
        if (aliPayListener != null) {
            mActivity = activity;
            this.aliPayListener = aliPayListener;

            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(mActivity);
                    String result = alipay.pay(payData.getSign_data(), true);

                    // Hands the result from the worker thread to mHandler, which shows the Toast
                    // and calls the listener.
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };

            Thread payThread = new Thread(payRunnable);
            payThread.start();
        } else {
            Log.d("PayTool", "pay: aliPayListener is null ");
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressLint("WrongConstant")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    PayResult payResult = new PayResult((String) msg.obj);
                    // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供
                    // 的公钥做验签
                    payResult.getResult();

                    String resultStatus = payResult.getResultStatus();
                    // Maps the status to a PayBean code: 9000 gives 0 through success, 8000 gives
                    // 2 through failed, and any other status gives 1 through failed.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 判断resultStatus 为“9000”则代表支付成功，具体状态码代表含义可参考接口文档
                        Toast.makeText(mActivity, "支付成功", Toast.LENGTH_SHORT).show();
                        aliPayListener.success(new PayBean("0", payResult.getResult()));
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        // "8000"代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                        if (TextUtils.equals(resultStatus, "8000")) {
                            aliPayListener.failed(new PayBean("2", payResult.toString()));
                        } else {
                            aliPayListener.failed(new PayBean("1", payResult.toString()));
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };
}
