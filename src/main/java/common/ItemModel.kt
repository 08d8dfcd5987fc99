/*
 * Lets the common package refer to model.ItemModel as ItemModel.
 */
package common

typealias ItemModel = model.ItemModel
