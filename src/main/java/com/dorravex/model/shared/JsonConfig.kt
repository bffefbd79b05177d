/*
 * Builds the shared Json instance that parses and writes application models while tolerating
 * unknown keys and bad values. Its serializers module registers the LogicCondition subtypes, with
 * a fallback decoder that inspects each object's fields to choose customer, product or group
 * decoding, and registers the four Expression subtypes. Decoding a LogicCondition first reads the
 * whole object as a tree, then decodes it again with the chosen concrete serializer through the
 * same Json settings.
 */
package com.dorravex.model.shared

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic

// Configuration for the application JSON parser
    val defaultJson = Json {
        /**
         * We don't want to crash when a new key-value pair is added in some new api
         */
        ignoreUnknownKeys = true
        /**
         * Use the property's default when an invalid or null value is given for a non-nullable property
         */
        coerceInputValues = true
        // Properties that still hold their default values are written out when encoding, not left
        // out.
        encodeDefaults = true


        val module = SerializersModule {
            // Register LogicCondition polymorphism
            polymorphic(LogicCondition::class) {
                subclass(CustomerCondition::class, CustomerCondition.serializer())
                subclass(ProductCondition::class, ProductCondition.serializer())
                subclass(LogicGroup::class, LogicGroup.serializer())
                
                // Use a custom deserializer based on the entity field
                defaultDeserializer {
                    // Fallback strategy for LogicCondition input whose type discriminator is
                    // missing or does not name a registered subclass.
                    object : DeserializationStrategy<LogicCondition> {
                        override val descriptor = LogicCondition.serializer().descriptor
                        
                        override fun deserialize(decoder: Decoder): LogicCondition {
                            // This works only under a JSON decoder; any other format fails this
                            // cast with a ClassCastException.
                            val jsonDecoder = decoder as JsonDecoder
                            // Reading the full object as a tree lets its fields be checked before
                            // a serializer is chosen; input that is not a JSON object throws here.
                            val jsonObject = jsonDecoder.decodeJsonElement().jsonObject
                            
                            // Branches are tested in order, so an object whose entity matches is
                            // decoded as a condition even if it also has logicOperator and
                            // conditions.
                            return when {
                                jsonObject["entity"]?.jsonPrimitive?.content ==
                                    EntityType.toSerializedValue(EntityType.CUSTOMER) -> {
                                    jsonDecoder.json.decodeFromJsonElement(CustomerCondition.serializer(), jsonObject)
                                }
                                jsonObject["entity"]?.jsonPrimitive?.content ==
                                    EntityType.toSerializedValue(EntityType.PRODUCT) -> {
                                    jsonDecoder.json.decodeFromJsonElement(ProductCondition.serializer(), jsonObject)
                                }
                                // Both keys must be present; an object with only one of them, and
                                // no matching entity, reaches the exception.
                                jsonObject.containsKey("logicOperator") && jsonObject.containsKey("conditions") -> {
                                    jsonDecoder.json.decodeFromJsonElement(LogicGroup.serializer(), jsonObject)
                                }
                                else -> {
                                    throw Exception("Cannot determine LogicCondition type from JSON: $jsonObject")
                                }
                            }
                        }
                    }
                }
            }
            
            // Register Expression polymorphism
            polymorphic(Expression::class) {
                // Polymorphic types are told apart by this JSON key
                classDiscriminator = "expressionType"
                subclass(TextExpression::class, TextExpression.serializer())
                subclass(NumericExpression::class, NumericExpression.serializer())
                subclass(ExistenceExpression::class, ExistenceExpression.serializer())
                subclass(BooleanExpression::class, BooleanExpression.serializer())
            }
        }

        // Attaches the polymorphic registrations so defaultJson can decode LogicCondition and
        // Expression fields.
        serializersModule = module
    }
