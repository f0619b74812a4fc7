/*
 * Lists game codes, each paired with an integer id; gameId is a var, so it can change at runtime.
 */
package com.ixdevex.game.utils

enum class GameId constructor(var gameId: Int) {
    G0010001(2),
    G0010002(3),
    G0020003(4),
    G0030004(5),
    G0010005(6),
    G0030007(7),
    G0030008(8),
    G0030009(9),
    G0030010(10),
    G0030011(11),
    G0030012(12),
    G0030014(13)
}
