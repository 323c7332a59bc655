/*
 * Runs when an upload completes. It ends the uploading state, then writes fragment.uploadUrl into
 * the word whose word_id matches fragment.wordId. It scans adapter items in order, rebuilds the
 * first matching Word and its parent UserPractice, stores the new item at the same index, and
 * posts the row refresh. The callback argument is never read.
 */
package com.fenvavex.jiemeng.moudle.remark.fragments

import com.fenvavex.jiemeng.bean.UserPractice
import com.fenvavex.jiemeng.moudle.my.bean.Word

/**
 * PracticeListFragment 点评上传完成后更新当前列表项。
 */
class WordUpdatedHandler(
    private val fragment: PracticeListFragment
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        fragment.isUploading = false
        fragment.dismissLoading()
        //关键更新
        var handled = false
        // Any exception during the scan or rebuild is only printed; the uploading flag and loading
        // indicator are already cleared above either way.
        try {
            for (i in 0 until fragment.adapter.data.size) {
                val item = fragment.adapter.data[i]
                // Items whose word list is null are skipped.
                if (item.words != null) {
                    // A copy is edited, so the item's own words list is not changed before the new
                    // UserPractice is built.
                    val words = item.words.toMutableList()
                    for (j in words.indices) {
                        if (words[j].word_id == fragment.wordId) {
                            // Every constructor argument is copied from the old Word except the
                            // fifth, which takes fragment.uploadUrl.
                            words[j] = Word(
                                words[j].user_practice_id,
                                words[j].course_id,
                                words[j].cover,
                                words[j].hanzi,
                                fragment.uploadUrl,
                                words[j].video_id,
                                words[j].judge_id,
                                words[j].judge_state,
                                words[j].read,
                                words[j].word_id,
                            )
                            // Only the first matching word in an item is replaced.
                            handled = true
                            break
                        }
                    }
                    // Once handled is set, the outer loop breaks after this item, so only the
                    // first match in the whole list is updated.
                    if (handled) {
                        val mWord = UserPractice(
                            item.id,
                            item.alias_id,
                            item.tab_id,
                            item.alias_name,
                            item.alias_type,
                            item.uid,
                            item.avatar,
                            item.content,
                            item.ctime,
                            item.cancel_deadline,
                            item.img_list,
                            item.invite,
                            item.judge_id,
                            item.judge_notify,
                            item.judge_state,
                            item.read,
                            item.name,
                            item.teacher_avatar,
                            item.teacher_name,
                            item.plan_id,
                            item.plan_day_id,
                            item.day_detail_id,
                            item.course_id,
                            item.course_video_id,
                            item.minimum_percent,
                            words,
                            item.word_id,
                            item.word_img,
                            item.word_video_id,
                            item.user_has_judge_history
                        )
                        // The item is replaced in place in data, while the view refresh is posted
                        // to the root view's queue.
                        fragment.adapter.data[i] = mWord
                        // Example: with a match at index 3, data[3] is replaced now, and row 3 is
                        // refreshed later when this block runs. uploadUrl is cleared in the same
                        // block, so it stays set until after notifyItemChanged.
                        fragment.binding.root.post {
                            fragment.adapter.notifyItemChanged(i)
                            fragment.uploadUrl = ""
                        }
                        break
                    }
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }
}
