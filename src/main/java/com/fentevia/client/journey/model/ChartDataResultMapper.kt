/*
 * RxJava mapper turning a Result holding a JourneyProgram into chart data built by ProgressVM.
 */
package com.fentevia.client.journey.model

import com.fentevia.client.journey.viewmodel.ProgressVM
import com.fentevia.client.model.Result

class ChartDataResultMapper<T, R>(private val vm: ProgressVM) : io.reactivex.functions.Function<Result<out T>, Result<List<JourneyChartData>>> {
    override fun apply(result: Result<out T>): Result<List<JourneyChartData>> =
            result.map {
                // Any T other than JourneyProgram throws ClassCastException here.
                val program = it as JourneyProgram
                vm.convertToChartDataList(program.taskDataSet())
            }
}
