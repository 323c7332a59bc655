/*
 * Uploads a word practice image through getApiService4(); an empty practiceId is passed as null,
 * the same as a null one.
 */
package com.fenvavex.jiemeng.moudle.plan

import me.hgj.jetpackmvvm.demo.app.network.getApiService4

suspend fun courseWordPracticeUpload(
    videoId: String,
    wordId: String,
    practiceImg: String,
    practiceId: String?
) = getApiService4().uploadCourseWordPractice(videoId, wordId, practiceImg, practiceId.takeIf { !it.isNullOrEmpty() })
