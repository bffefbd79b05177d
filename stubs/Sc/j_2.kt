/*
 * Stand-in (Usercentrics SDK, minified name as the tree's decompiled SecondLayerState uses it): the
 * view model of the layer a second layer was opened from; ui/layer/SecondLayerController is one
 * (it passes itself as secondLayerController when it builds the state).
 */
package Sc

interface j_2
