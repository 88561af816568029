package br.org.selritec.volp.model;

/**
 * Novo texto do About vindo da sincronização. Preenchido pelo Gson a partir do
 * JSON do servidor.
 * 
 */
public class AboutChanged {

	// Texto do About, em HTML.
	private String about;

	/**
	 * @return o texto do About
	 */
	public String getAbout() {
		return about;
	}
}
