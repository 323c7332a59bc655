package com.fenvavex.jiemeng.moudle.plan

import app.network.api.ApiService
import backend.BackendServer
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.time.LocalDate

/** The plan screens' requests (the app's ApiService and beans) against the backend stand-in. */
class PlanApiTest {
    private lateinit var server: BackendServer
    private var token = ""
    private lateinit var api: ApiService

    @Before
    fun start() = runBlocking {
        server = BackendServer.start(0)
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("token", token).build())
        }.build()
        api = Retrofit.Builder().baseUrl(server.baseUrl() + "api/").client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService::class.java)
        api.sendSmsCode("13800000001")
        token = api.loginWithPhone("", "13800000001", server.lastSmsCode("13800000001")).responseData.token
    }

    @After
    fun stop() = server.stop()

    /** Customising the plan saves it: the plan view's detail and the day list read the chosen plans back. */
    @Test
    fun savedPlanIsReadBack() = runBlocking {
        assertEquals("E00000000", api.modifyPlanV2("2,1", "0", "").responseCode)
        val detail = api.getPlanDetailV2("2,1").responseData
        assertEquals(listOf("行书进阶", "楷书21天"), detail.plan_info.map { it.plan_name })
        // Two script styles out of order score lower than one style.
        val single = api.getPlanDetailV2("1").responseData
        assertTrue(detail.score.score.toFloat() < single.score.score.toFloat())
        val days = api.getDayPlanListV2("").responseData
        assertEquals(listOf("2", "1"), days.list!!.map { it.plan_id })
        // Only the first day of a plan is open until it is finished.
        assertEquals(listOf("1", "0", "0"), days.list!![1].days.map { it.lock })
        assertEquals("0%", days.completion)
    }

    /** The study record calendar marks the days the server reports as studied. */
    @Test
    fun studiedDayIsMarkedOnTheCalendar() = runBlocking {
        api.modifyPlanV2("1", "0", "")
        api.reportPlanDuration("120", "11")
        val today = LocalDate.now().toString()
        val month = api.getStudyCalendar(today.substring(0, 7)).responseData
        assertEquals(1, month.array!!.single { it.date == today }.state)
        assertEquals(120, api.getStudyDate(today).responseData.duration)
    }
}
