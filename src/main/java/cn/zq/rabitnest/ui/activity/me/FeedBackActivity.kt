/*
 * Collects feedback text and contact details and checks them in order before pretending to submit.
 * On submit, the click handler only shows a success toast after 1000 ms and then finishes; nothing
 * else is done with the input. A TextWatcher keeps a live "n/200" character counter up to date.
 * Back posts "login" on the LiveEventBus "login" key before closing, and two extra links open a QQ
 * chat URI and the dialer.
 */
package cn.zq.rabitnest.ui.activity.me

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import cn.zq.base.base.BaseActivity
import cn.zq.rabitnest.databinding.ActivityFeedbackBinding
import cn.zq.rabitnest.ext.visible
import com.jeremyliao.liveeventbus.LiveEventBus

class FeedBackActivity : BaseActivity<ActivityFeedbackBinding>() {

    override fun getViewBinding(): ActivityFeedbackBinding =
        ActivityFeedbackBinding.inflate(layoutInflater)

    @SuppressLint("SetTextI18n")
    override fun initView() {
        binding.incTop.tvPublicTopTitle.text = "意见反馈"
        binding.incTop.tvRight.text = "提交"
        binding.incTop.tvRight.visible()

        binding.incTop.ivBack.setOnClickListener {
            // The post is sent before finish(), so observers of the "login" key get the event
            // while this screen is closing.
            LiveEventBus.get("login", String::class.java).post("login")
            finish()
        }
        binding.incTop.tvRight.setOnClickListener {
            // Feedback is checked before contact, so when both are empty only the feedback prompt
            // shows.
            if (TextUtils.isEmpty(binding.editText.text.toString())) {
                showToast("请输入要反馈的意见")
                return@setOnClickListener
            }

            if (TextUtils.isEmpty(binding.editContact.text.toString())) {
                showToast("请输入您的联系方式")
                return@setOnClickListener
            }

            // finish() runs inside the same delayed runnable, so the screen stays open for the
            // 1000 ms before the toast.
            binding.editText.postDelayed({
                showToast("提交成功")

                finish()
            },1000)
        }
        
        binding.editText.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(editable: Editable) {
                val length = editable.toString().length
                // The counter just reports the current length, for example 5 characters gives
                // "已输入5/200字"; the watcher itself does not cap input at 200.
                binding.tvNum.text = "已输入$length/200字"
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

            }
        })

        binding.tvJoin.setOnClickListener {
            val url = "mqqwpa://im/chat?chat_type=wpa&uin=123456789"
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }

        binding.tvCall.setOnClickListener {
            // ACTION_DIAL only pre-fills the number in the dialer, so no call permission is
            // needed.
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:555010")
            startActivity(intent)
        }

    }


    override fun initImmersionBar() {
        super.initImmersionBar()

    }

}
