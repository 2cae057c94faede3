/*
 * One board cell holding one of six colour resource ids chosen at random, plus a move counter and
 * a checked flag that start at 0 and false.
 */
package com.seldeza.christmasgiftsflood;

public class Posicion {

	public int color;

	public int jugada;

	public boolean comprobado;

	public Posicion() {

		switch (randomNum(0, 5)) {
		case 0:
			this.color = R.color.Red;
			break;
		case 1:
			this.color = R.color.Blue;
			break;
		case 2:
			this.color = R.color.Yellow;
			break;
		case 3:
			this.color = R.color.Green;
			break;
		case 4:
			this.color = R.color.Black;
			break;
		case 5:
			this.color = R.color.Orange;
			break;
		default:
			break;

		}

		jugada = 0;
		comprobado = false;

	}

	public int randomNum(int min, int max) {
		// Math.random() is below 1, so for (0, 5) this floors a value in [0, 6) and returns 0 to
		// 5, each equally likely.
		return (int) Math.floor(Math.random() * (max - min + 1) + min);
	}

}
