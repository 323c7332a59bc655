/*
 * Lets the user tune two shadow settings, opacity and spread, with two SeekBars. Every progress
 * change is shown in a text label and published on eventViewModel. Starting values come from the
 * arguments in onCreate and are applied to the bars in initView. The public setters update the
 * field, the bar and the label. Because they touch mViewBind, they need the view to exist.
 */
package com.fenvavex.jiemeng.moudle.calligraphy.ui

import android.os.Bundle
import android.widget.SeekBar
import com.fenvavex.jiemeng.base.BaseVmVbFragment
import com.fenvavex.jiemeng.databinding.FragmentCalligrapyPagerWithTouyingBinding
import com.fenvavex.jiemeng.eventViewModel
import com.fenvavex.jiemeng.moudle.calligraphy.viewmodel.CalligraphyViewModel

class CalligraphyPagerWithTouyingFragment :
    BaseVmVbFragment<CalligraphyViewModel, FragmentCalligrapyPagerWithTouyingBinding>() {


    override fun initListener() {

        mViewBind.alphaSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Reads progress from the bar instead of using pos. Android also calls this method for
            // programmatic progress changes that alter the value, so setChenxianAlpha and initView
            // also post the event.
            override fun onProgressChanged(seekBar: SeekBar?, pos: Int, p2: Boolean) {
                mViewBind.alphaValue.text = mViewBind.alphaSeekBar.progress.toString()
                eventViewModel.chenxianAlphaEvent.value=mViewBind.alphaSeekBar.progress
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {

            }

            override fun onStopTrackingTouch(p0: SeekBar?) {

            }

        })

        mViewBind.diffusivitySeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, pos: Int, p2: Boolean) {
                mViewBind.diffusivityValue.text = mViewBind.diffusivitySeekBar.progress.toString()
                eventViewModel.chenxianDiffusivityEvent.value=mViewBind.diffusivitySeekBar.progress
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {

            }

            override fun onStopTrackingTouch(p0: SeekBar?) {

            }

        })

    }

    /**
     * These defaults hold only when the fragment has no arguments. Bundle.getInt returns 0 for a
     * missing key once arguments exist.
     */
    private var chenxianAlpha = 28   //阴影透明度
    private var chenxianDiffusivity = 4 //阴影扩散度


    /**
     * Setting progress fires the listener above when the value changes, and that publishes
     * chenxianAlphaEvent as well.
     */
    fun setChenxianAlpha(chenxianAlpha: Int) {
        this.chenxianAlpha = chenxianAlpha
        mViewBind.alphaSeekBar.progress = this.chenxianAlpha
        mViewBind.alphaValue.text = this.chenxianAlpha.toString()
    }

    fun setChenxianDiffusivity(chenxianDiffusivity: Int) {
        this.chenxianDiffusivity = chenxianDiffusivity
        mViewBind.diffusivitySeekBar.progress = this.chenxianDiffusivity
        mViewBind.diffusivityValue.text = this.chenxianDiffusivity.toString()

    }

    /**
     * Runs after onCreate, so the bars show the argument values rather than the field defaults.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.alphaSeekBar.progress = chenxianAlpha
        mViewBind.alphaValue.text = chenxianAlpha.toString()

        mViewBind.diffusivitySeekBar.progress = chenxianDiffusivity
        mViewBind.diffusivityValue.text = chenxianDiffusivity.toString()

    }

    companion object {
        @JvmStatic
        fun newInstance(
            chenxianAlpha: Int,
            chenxianDiffusivity: Int
        ): CalligraphyPagerWithTouyingFragment {
            val fragment = CalligraphyPagerWithTouyingFragment()
            val args = Bundle()
            args.putInt("chenxianAlpha", chenxianAlpha)
            args.putInt("chenxianDiffusivity", chenxianDiffusivity)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Overrides the field defaults with the values given to newInstance.
            chenxianAlpha = it.getInt("chenxianAlpha")
            chenxianDiffusivity = it.getInt("chenxianDiffusivity")
        }
    }

}
