// Stand-in for Firebase Analytics' task executor.
package b5

import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class TaskExecutor(unit: TimeUnit, queue: ArrayBlockingQueue<Runnable>) :
    ThreadPoolExecutor(0, 1, 30, unit, queue)
