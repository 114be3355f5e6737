// Stand-in for the Mapbox Maps SDK v10 (com.mapbox.maps:android; not served by the registry). No renderer:
// the map keeps camera, style, layers, sources and annotations as state (see MapView).
// The expression DSL functions the app imports.
package com.mapbox.maps.extension.style.expressions.dsl.generated

import com.mapbox.maps.extension.style.expressions.generated.Expression

fun get(key: String): Expression = Expression.get(key)

fun has(key: String): Expression = Expression.has(key)

fun literal(value: String): Expression = Expression.literal(value)

fun literal(value: Boolean): Expression = Expression.literal(value)

fun literal(value: Int): Expression = Expression.literal(value.toLong())

fun not(block: Expression.ExpressionBuilder.() -> Unit): Expression = Expression.build("!", block)

fun eq(block: Expression.ExpressionBuilder.() -> Unit): Expression = Expression.build("==", block)

fun neq(block: Expression.ExpressionBuilder.() -> Unit): Expression = Expression.build("!=", block)

fun product(block: Expression.ExpressionBuilder.() -> Unit): Expression = Expression.build("*", block)

fun step(block: Expression.ExpressionBuilder.() -> Unit): Expression = Expression.step(block)
