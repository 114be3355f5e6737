// Stand-in for the Mapbox Maps SDK v10 (com.mapbox.maps:android; not served by the registry). No renderer:
// the map keeps camera, style, layers, sources and annotations as state (see MapView).
// A style expression: an operator with arguments, or a literal value. evaluate() answers filters and
// values for a feature at a zoom (the operators the app uses), so rendered-feature queries can filter.
package com.mapbox.maps.extension.style.expressions.generated

import com.mapbox.geojson.Feature
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive

class Expression private constructor(
    val operator: String?,
    val arguments: List<Expression>,
    val literalValue: Any?
) {
    /** A literal. */
    private constructor(value: Any?) : this(null, emptyList(), value)

    fun toJson(): String = toJsonElement().toString()

    override fun toString(): String = toJson()

    override fun equals(other: Any?): Boolean = other is Expression && other.toJson() == toJson()

    override fun hashCode(): Int = toJson().hashCode()

    private fun toJsonElement(): JsonElement {
        if (operator == null) return literalJson(literalValue)
        val array = JsonArray()
        array.add(operator)
        arguments.forEach { array.add(it.toJsonElement()) }
        return array
    }

    private fun literalJson(value: Any?): JsonElement = when (value) {
        null -> JsonNull.INSTANCE
        is Boolean -> JsonPrimitive(value)
        is Number -> JsonPrimitive(value)
        is String -> JsonPrimitive(value)
        is List<*> -> JsonArray().also { a -> value.forEach { a.add(literalJson(it)) } }
        else -> JsonPrimitive(value.toString())
    }

    /** The value of this expression for [feature] at [zoom]; null where the app's operators give none. */
    fun evaluate(feature: Feature?, zoom: Double, lineProgress: Double = 0.0): Any? {
        if (operator == null) return literalValue
        fun arg(i: Int) = arguments.getOrNull(i)?.evaluate(feature, zoom, lineProgress)
        // The SDK evaluates expressions in its native renderer; this evaluator knows only the
        // operators below and gives null for any other, where the SDK would still compute a value.
        return when (operator) {
            "get" -> propertyValue(feature, arg(0) as? String)
            "has" -> (arg(0) as? String)?.let { feature?.hasProperty(it) } ?: false
            "!" -> arg(0) != true
            "all" -> arguments.indices.all { arg(it) == true }
            "any" -> arguments.indices.any { arg(it) == true }
            "==" -> same(arg(0), arg(1))
            "!=" -> !same(arg(0), arg(1))
            "zoom" -> zoom
            "line-progress" -> lineProgress
            "literal" -> arg(0)
            "rgba" -> arguments.indices.map { arg(it) }
            "*" -> arguments.indices.fold(1.0 as Double?) { acc, i -> (arg(i) as? Number)?.toDouble()?.let { acc?.times(it) } }
            "step" -> {
                val input = (arg(0) as? Number)?.toDouble() ?: return null
                var out = arg(1)
                var i = 2
                while (i + 1 < arguments.size) {
                    val stop = (arg(i) as? Number)?.toDouble() ?: break
                    if (input >= stop) out = arg(i + 1) else break
                    i += 2
                }
                out
            }
            "interpolate" -> {
                // The interpolation type in the first argument is ignored, so exponential and
                // cubic-bezier curves are treated as linear, unlike the style spec: for stops 0 to
                // 0 and 10 to 20, input 5 gives 10.0 whatever the base.
                val input = (arg(1) as? Number)?.toDouble() ?: return null
                val stops = (2 until arguments.size - 1 step 2).map { (arg(it) as? Number)?.toDouble() to arg(it + 1) }
                if (stops.isEmpty()) return null
                if (input <= (stops.first().first ?: 0.0)) return stops.first().second
                if (input >= (stops.last().first ?: 0.0)) return stops.last().second
                for (k in 0 until stops.size - 1) {
                    val (x0, y0) = stops[k]
                    val (x1, y1) = stops[k + 1]
                    if (x0 != null && x1 != null && input >= x0 && input <= x1) {
                        return if (y0 is Number && y1 is Number && x1 > x0) {
                            y0.toDouble() + (y1.toDouble() - y0.toDouble()) * (input - x0) / (x1 - x0)
                        } else y0
                    }
                }
                stops.last().second
            }
            else -> null
        }
    }

    private fun propertyValue(feature: Feature?, key: String?): Any? {
        if (feature == null || key == null || !feature.hasProperty(key)) return null
        val e = feature.getProperty(key)
        return if (e != null && e.isJsonPrimitive) {
            val p = e.asJsonPrimitive
            when {
                p.isBoolean -> p.asBoolean
                p.isNumber -> p.asDouble
                else -> p.asString
            }
        } else e?.toString()
    }

    private fun same(a: Any?, b: Any?): Boolean =
        if (a is Number && b is Number) a.toDouble() == b.toDouble() else a == b

    /** Builds an expression from its arguments: get, has, literal, zoom, stop, ... */
    open class ExpressionBuilder(private val operator: String) {
        internal val arguments = mutableListOf<Expression>()

        fun addArgument(expression: Expression): ExpressionBuilder = apply { arguments.add(expression) }

        fun literal(value: String): ExpressionBuilder = addArgument(Expression.literal(value))

        fun literal(value: Boolean): ExpressionBuilder = addArgument(Expression.literal(value))

        fun literal(value: Double): ExpressionBuilder = addArgument(Expression.literal(value))

        fun literal(value: Float): ExpressionBuilder = addArgument(Expression.literal(value.toDouble()))

        fun literal(value: Long): ExpressionBuilder = addArgument(Expression.literal(value))

        fun literal(value: Int): ExpressionBuilder = addArgument(Expression.literal(value.toLong()))

        fun get(key: String): ExpressionBuilder = addArgument(Expression.get(key))

        fun has(key: String): ExpressionBuilder = addArgument(Expression.has(key))

        fun zoom(): ExpressionBuilder = addArgument(Expression("zoom", emptyList(), null))

        fun lineProgress(): ExpressionBuilder = addArgument(Expression("line-progress", emptyList(), null))

        fun linear(): ExpressionBuilder = addArgument(Expression("linear", emptyList(), null))

        /** An Android colour int, as rgba. */
        fun color(color: Int): ExpressionBuilder = addArgument(Expression.color(color))

        /** A stop of a step or interpolate: its input, then its output. */
        fun stop(block: ExpressionBuilder.() -> Unit): ExpressionBuilder {
            val stop = ExpressionBuilder("stop").apply(block)
            arguments.addAll(stop.arguments)
            return this
        }

        open fun build(): Expression = Expression(operator, arguments.toList(), null)
    }

    companion object {
        @JvmStatic
        fun literal(value: String): Expression = Expression(value)

        @JvmStatic
        fun literal(value: Boolean): Expression = Expression(value)

        @JvmStatic
        fun literal(value: Double): Expression = Expression(value)

        @JvmStatic
        fun literal(value: Long): Expression = Expression(value)

        @JvmStatic
        fun get(key: String): Expression = Expression("get", listOf(literal(key)), null)

        @JvmStatic
        fun has(key: String): Expression = Expression("has", listOf(literal(key)), null)

        @JvmStatic
        fun not(expression: Expression): Expression = Expression("!", listOf(expression), null)

        @JvmStatic
        fun all(vararg expressions: Expression): Expression = Expression("all", expressions.toList(), null)

        @JvmStatic
        fun any(vararg expressions: Expression): Expression = Expression("any", expressions.toList(), null)

        @JvmStatic
        fun eq(left: Expression, right: Expression): Expression = Expression("==", listOf(left, right), null)

        @JvmStatic
        fun neq(left: Expression, right: Expression): Expression = Expression("!=", listOf(left, right), null)

        @JvmStatic
        fun color(color: Int): Expression = Expression(
            "rgba", listOf(
                literal(((color shr 16) and 0xff).toLong()), literal(((color shr 8) and 0xff).toLong()),
                literal((color and 0xff).toLong()), literal(((color ushr 24) and 0xff) / 255.0)
            ), null
        )

        @JvmStatic
        fun step(block: ExpressionBuilder.() -> Unit): Expression = ExpressionBuilder("step").apply(block).build()

        @JvmStatic
        fun interpolate(block: ExpressionBuilder.() -> Unit): Expression =
            ExpressionBuilder("interpolate").apply(block).build()

        /** An operator applied to the arguments of [block] (used by the DSL functions). */
        @JvmStatic
        fun build(operator: String, block: ExpressionBuilder.() -> Unit): Expression =
            ExpressionBuilder(operator).apply(block).build()
    }
}
