package me.hgj.jetpackmvvm.demo.app.event

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/** A LiveData for events: an observer only gets the values set after it subscribed. */
open class EventLiveData<T> : MutableLiveData<T>() {

    /** Counts the values set; this first observer sees each one before the others do. */
    private var version = 0

    init {
        observeForever { version++ }
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val subscribedAt = version
        super.observe(owner) { if (version > subscribedAt) observer.onChanged(it) }
    }

    fun observeInActivity(activity: AppCompatActivity, observer: (T) -> Unit) = observe(activity, Observer { observer(it) })
    fun observeInActivity(activity: AppCompatActivity, observer: Observer<in T>) = observe(activity, observer)

    fun observeInFragment(fragment: Fragment, observer: (T) -> Unit) =
        observe(fragment.viewLifecycleOwner, Observer { observer(it) })

    fun observeInFragment(fragment: Fragment, observer: Observer<in T>) = observe(fragment.viewLifecycleOwner, observer)

    fun observeInLifecycle(owner: LifecycleOwner, observer: (T) -> Unit) = observe(owner, Observer { observer(it) })

    fun observeEvent(owner: LifecycleOwner, observer: Observer<in T>) = observe(owner, observer)
}
