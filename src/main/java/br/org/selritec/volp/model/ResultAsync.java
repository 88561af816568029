package br.org.selritec.volp.model;

import java.io.Serializable;
import java.util.List;

/**
 * Objeto utilizado para transferir os dados de sincronização para a tarefa que
 * cuidará das alterações no banco de dados.
 * 
 */
public class ResultAsync implements Serializable {

	/**
	 * A fixed serialVersionUID keeps serialized instances readable as long as changes to this
	 * class stay compatible.
	 */
	private static final long serialVersionUID = -7480481591277142870L;

	// Data da sincronização.
	private String syncDate;

	// Lista com as alterações que deverão ser realizadas no banco.
	private List<WordChanged> alters;

	// Objeto com os dados do About.
	private AboutChanged about;

	/**
	 * Devolve a data da sincronização.
	 * 
	 * @return a data da sincronização
	 */
	public String getSyncDate() {
		return syncDate;
	}

	/**
	 * Seta a data da sincronização.
	 * 
	 * @param syncDate
	 *            data da sincronização
	 */
	public void setSyncDate(String syncDate) {
		this.syncDate = syncDate;
	}

	/**
	 * Devolve a lista com as alterações.
	 * 
	 * @return List of WordChanged - Lista com os objetos de alteração
	 * 
	 */
	public List<WordChanged> getAlters() {
		return alters;
	}

	/**
	 * Seta a list com os objetos de alteração.
	 * 
	 * @param alters
	 *            Lista com os objetos de alteração.
	 */
	public void setAlters(List<WordChanged> alters) {
		this.alters = alters;
	}

	/**
	 * 
	 * Devolve o objeto com os dados do about.
	 * 
	 * @return about do aplicativo
	 */
	public AboutChanged getAbout() {
		// May be null. AppDAO.updateAppTable then leaves the stored about unchanged.
		return about;
	}

	/**
	 * 
	 * Seta o objeto com os dados do about.
	 * 
	 * @param about
	 *            about do aplicativo
	 */
	public void setAbout(AboutChanged about) {
		this.about = about;
	}

	@Override
	public String toString() {
		String seeIt = "syncDate : " + syncDate + "\n";
		// alters must be set before calling toString, or this throws NullPointerException. A null
		// about prints as "null".
		seeIt += "alters : " + alters.toString() + " \n";
		seeIt += "about : " + about;
		return seeIt;

	}
}
