/*
 * Once credentials arrive, uploads the file through fragment.upload with the OssBean fields,
 * storing it under "course_practice/" plus the file's name. It then clears pendingUploadFile so
 * the file is not reused.
 */
package com.fenvavex.jiemeng.moudle.remark.fragments

import com.fenvavex.jiemeng.moudle.my.bean.OssBean
import java.io.File

/**
 * PracticeListFragment OSS 凭证返回后启动上传。
 */
class UploadWithOssHandler(
    private val fragment: PracticeListFragment,
    private val file: File
) : (OssBean) -> Unit {
    override fun invoke(oss: OssBean) {
        fragment.upload.UploadFile(
            fragment.requireContext(), oss.accessKeyId, oss.accessKeySecret,
            oss.securityToken, oss.endpoint,
            oss.cdnUrl, oss.bucket, "course_practice/${file.name}", file.path
        )
        fragment.pendingUploadFile = null
    }
}
