package br.org.selritec.volp.model;

/**
 * Alteração de uma palavra vinda da sincronização. Os campos são preenchidos
 * pelo Gson a partir do JSON do servidor.
 * 
 */
public class WordChanged {

	// Operação a realizar: INSERT, UPDATE ou DELETE.
	private String operation;

	// Código (_id) da palavra.
	private Integer code;

	// Palavra completa, com a classificação.
	private String description;

	// Palavra completa sem acentos.
	private String descriptionWithoutAccents;

	// Maior que 0 indica palavra estrangeira.
	private Integer estrangeira;

	/**
	 * @return a operação (INSERT, UPDATE ou DELETE)
	 */
	public String getOperation() {
		return operation;
	}

	/**
	 * @return o código (_id) da palavra
	 */
	public Integer getCode() {
		return code;
	}

	/**
	 * @return a palavra completa
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @return a palavra completa sem acentos
	 */
	public String getDescriptionWithoutAccents() {
		return descriptionWithoutAccents;
	}

	/**
	 * @return maior que 0 se a palavra é estrangeira
	 */
	public Integer getEstrangeira() {
		return estrangeira;
	}
}
