/* Stand-in (Usercentrics SDK): the data of the predefined consent UI; the holder only carries it. */
package model

class UiData
