package com.telrotra.android.core.data.entity

/**
 * Maps one model to another. The list form maps each item in order; a null list gives an empty
 * one.
 */
interface BaseMapper<I, O> {

    fun map(input: I): O

    fun map(input: List<I>?): MutableList<O> = input?.map { map(it) }?.toMutableList() ?: mutableListOf()
}
